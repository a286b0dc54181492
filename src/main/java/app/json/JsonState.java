/*
 * Eight constants naming positions before or after array elements, map keys and map values.
 */
package app.json;

public enum JsonState
{
    START_ARRAY,
    BEFORE_ELEMENT,
    AFTER_ELEMENT,
    START_MAP,
    BEFORE_KEY,
    AFTER_KEY,
    BEFORE_VALUE,
    AFTER_VALUE
}
