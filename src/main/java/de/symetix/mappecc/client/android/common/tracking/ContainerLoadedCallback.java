package de.symetix.mappecc.client.android.common.tracking;

import timber.log.Timber;

import android.support.annotation.NonNull;

import com.google.android.gms.g.a_2;
import com.google.android.gms.g.b_2;

import java.util.Map;

/**
 * Registers the custom macros and the custom tag whenever a container becomes available.
 */
public class ContainerLoadedCallback implements b_2.a_2 {

  public static void registerCallbacksForContainer(@NonNull a_2 container) {

    container.a("increment", new CustomMacroCallback());
    container.a("mod", new CustomMacroCallback());

    a_2.b_2 tagCallback = new CustomTagCallback();
    // The tag map is written while holding the map's own lock.
    synchronized (container.c) {
      container.c.put("custom_tag", tagCallback);
    }
  }

  @Override
  public void onContainerAvailable(@NonNull b_2 container, String string) {
    registerCallbacksForContainer(container.c());
  }

  /**
   * Sample custom macro implementation.
   */
  private static class CustomMacroCallback implements a_2.a_3 {
    /**
     * Each registration creates a new callback, so this counter starts again for every container.
     * The first "increment" returns 1.
     */
    private int numCalls;

    /**
     * @param parameters    Dictionary of parameters configured in the Google Tag Manager UI.
     */
    @NonNull
    @Override
    public Object getValue(String macroName, @NonNull Map<String, Object> parameters) {
      if ("increment".equals(macroName)) {
        return ++numCalls;
      } else if ("mod".equals(macroName)) {
        // Expect two parameters: key1 holds a long value,
        // and key2 holds the string representation of an int value.
        long value1 = (Long) parameters.get("key1");
        int value2 = Integer.valueOf((String) parameters.get("key2"));

        return value1 % value2;
      } else {
        // Any macro name other than the two registered ones fails.
        throw new IllegalArgumentException("Custom macro name: " + macroName + " is not supported.");
      }
    }
  }

  /**
   * Sample custom function call tag implementation.
   */
  private static class CustomTagCallback implements a_2.b_2 {

    @Override
    public void execute(String tagName, Map<String, Object> parameters) {
      Timber.d("Custom function call tag : %s is fired.", tagName);
    }
  }
}
