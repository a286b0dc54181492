/*
 * Orders consents by their action: OUT ranks 3, IN ranks 2, and everything else ranks 0, including
 * a null consent, action or action name. compare puts higher ranks first, so a sorted list has OUT
 * consents, then IN ones, then the rest.
 */
package app.consents;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentGroupActionModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class ConsentActionComparator implements Comparator<ConsentModel> {
  public static final Map<ConsentGroupActionModel.NameEnum, Integer> PRIORITY_BY_ACTION;

  static {
    // Keys are checked while the entries are copied, so a second entry for the same action stops
    // class initialisation with IllegalArgumentException instead of overwriting the first.
    final Map.Entry[] entries = new Map.Entry[] {
        new AbstractMap.SimpleEntry<>(ConsentGroupActionModel.NameEnum.OUT, 3),
        new AbstractMap.SimpleEntry<>(ConsentGroupActionModel.NameEnum.IN, 2)
    };
    final Map<ConsentGroupActionModel.NameEnum, Integer> priorities = new HashMap<>(2);
    for (final Map.Entry entry : entries) {
      final Object key = entry.getKey();
      if (priorities.put((ConsentGroupActionModel.NameEnum) key, (Integer) entry.getValue()) != null) {
        throw new IllegalArgumentException("duplicate key: " + key);
      }
    }
    PRIORITY_BY_ACTION = Collections.unmodifiableMap(priorities);
  }

  public static int priorityOf(final ConsentModel consentModel) {
    if (consentModel == null || consentModel.getAction() == null || consentModel.getAction().getName() == null) {
      return 0;
    }
    final ConsentGroupActionModel.NameEnum actionName = consentModel.getAction().getName();
    final Integer p = PRIORITY_BY_ACTION.get(actionName);
    if (p == null) {
      return 0;
    }
    return p;
  }

  @Override
  public int compare(final ConsentModel left, final ConsentModel right) {
    final int lp = priorityOf(left);
    final int rp = priorityOf(right);
    // Right minus left sorts in descending order. For example, left OUT (3) against right IN (2)
    // returns -1, so OUT comes first. Equal ranks return 0 and keep their relative order under a
    // stable sort such as List.sort.
    return rp - lp; // inverted!
  }
}
