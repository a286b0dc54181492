/*
 * Receives the description, name and button text to display.
 */
package cyvano;

public interface CyvaNoView
{
    void setDescription( final String description );

    void setName( final String name );

    void setCyvaNoButton( final String cyvaNoButtonText );
}
