/*
 * Provides two static helpers: convert rescales a float between KB, MB, GB and TB, and fromName
 * turns a unit name into a DataUnit. Instances hold no state, the int constructor ignores its
 * argument, and DataUnit keeps one instance as its Companion.
 */
package app.units;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UnitConverter {
  public UnitConverter(int marker) {
    this();
  }

  // Data units convert in steps of 1024; any non-data unit yields 0.
  public static float convert(float value, DataUnit fromUnit, DataUnit toUnit) {
    Intrinsics.checkNotNullParameter(fromUnit, "fromUnit");
    Intrinsics.checkNotNullParameter(toUnit, "toUnit");
    // The outer switch picks the target unit and the inner one the source, so 2 GB to MB gives
    // 2048 and 512 MB to GB gives 0.5; units two or three steps apart are scaled by 1048576 or
    // 1073741824.
    switch(toUnit) {
      case GB:
        switch(fromUnit) {
          case TB:
            return value * 1024.0F;
          case GB:
            return value;
          case MB:
            return value / 1024.0F;
          case KB:
            return value / 1048576.0F;
          default:
            return 0.0F;
        }
      case MB:
        switch(fromUnit) {
          case TB:
            // Float arithmetic keeps about seven significant digits, so large converted values are
            // not exact.
            return value * 1024.0F * 1024.0F;
          case GB:
            return value * 1024.0F;
          case MB:
            return value;
          case KB:
            return value / 1024.0F;
          default:
            return 0.0F;
        }
      case KB:
        switch(fromUnit) {
          case TB:
            return value * 1024.0F * 1024.0F * 1024.0F;
          case GB:
            return value * 1024.0F * 1024.0F;
          case MB:
            return value * 1024.0F;
          case KB:
            return value;
          default:
            return 0.0F;
        }
      case TB:
        switch(fromUnit) {
          case TB:
            return value;
          case GB:
            return value / 1024.0F;
          case MB:
            return value / 1048576.0F;
          case KB:
            return value / 1073741824.0F;
          default:
            return 0.0F;
        }
      default:
        return 0.0F;
    }
  }

  /**
   * Uppercases the name with Locale.ROOT so that the device locale cannot change how letters map,
   * then compares the result with each unit's string in declaration order. For example, "mb"
   * yields MB, while null or any unmatched name falls through to UNKNOWN.
   */
  public static DataUnit fromName(String name) {
    String upperName;
    if(name != null) {
      upperName = name.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
    } else {
      upperName = null;
    }

    DataUnit unit = DataUnit.UNIT;
    if (!Intrinsics.areEqual(upperName, unit.toString())) {
      unit = DataUnit.MINUTES;
      if (!Intrinsics.areEqual(upperName, unit.toString())) {
        unit = DataUnit.SMS;
        if (!Intrinsics.areEqual(upperName, unit.toString())) {
          unit = DataUnit.MMS;
          if (!Intrinsics.areEqual(upperName, unit.toString())) {
            unit = DataUnit.KB;
            if (!Intrinsics.areEqual(upperName, unit.toString())) {
              unit = DataUnit.MB;
              if (!Intrinsics.areEqual(upperName, unit.toString())) {
                unit = DataUnit.GB;
                if (!Intrinsics.areEqual(upperName, unit.toString())) {
                  unit = DataUnit.TB;
                  if (!Intrinsics.areEqual(upperName, unit.toString())) {
                    unit = DataUnit.UNKNOWN;
                  }
                }
              }
            }
          }
        }
      }
    }
    return unit;
  }

  private UnitConverter() {
  }
}
