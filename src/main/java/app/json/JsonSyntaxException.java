/*
 * Checked exception carrying no message or cause, so callers must catch or declare it.
 */
package app.json;

public final class JsonSyntaxException
    extends Exception
{
    public JsonSyntaxException(int i)
    {
        this();
    }

    private JsonSyntaxException()
    { }
}
