/*
 * Builds a table once, when the class is initialised, that maps each JsonState ordinal to a fixed
 * case number from 1 to 8, so callers can index it with a state's ordinal to choose a branch. Each
 * store sits in its own try block, so a constant absent at run time leaves only its own slot at 0.
 */
package app.json;

public abstract class JsonStateSwitchMap
{
    /**
     * Indexed by ordinal: for example, BEFORE_VALUE (ordinal 6) holds 1 and START_ARRAY (ordinal
     * 0) holds 6.
     */
    public static final int[] stateMap;

    static
    {
        // Sized from the enum as loaded, so every slot starts at 0 until it is assigned below.
        stateMap = new int[JsonState.values().length];

        try
        {
            stateMap[JsonState.BEFORE_VALUE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.BEFORE_ELEMENT.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.BEFORE_KEY.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.AFTER_KEY.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.START_MAP.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.START_ARRAY.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.AFTER_ELEMENT.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored)
        { }

        try
        {
            stateMap[JsonState.AFTER_VALUE.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored)
        { }
    }
}
