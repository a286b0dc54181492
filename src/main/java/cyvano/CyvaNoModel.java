/*
 * Holds one link entry (id, caption, description, button label and URL) as final strings that are
 * checked to be non-null, and it can be serialized as a whole. Equality, hashing and toString
 * cover all five fields in the order they are declared. Hashing uses only fields that equals
 * compares, so equal models get equal hashes.
 */
package cyvano;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.topup.overview.TopUpFormUtils;

public final class CyvaNoModel implements Serializable
{
    public final String id;

    public final String caption;

    public final String description;

    public final String buttonLabel;

    public final String url;


    /**
     * Every argument is checked before any field is assigned, so one null throws and no partly
     * built model is left behind.
     */
    public CyvaNoModel( final String id, final String caption, final String description, final String buttonLabel, final String url )
    {
        Intrinsics.checkNotNullParameter( id, "id" );
        Intrinsics.checkNotNullParameter( caption, "caption" );
        Intrinsics.checkNotNullParameter( description, "description" );
        Intrinsics.checkNotNullParameter( buttonLabel, "buttonLabel" );
        Intrinsics.checkNotNullParameter( url, "url" );
        this.id = id;
        this.caption = caption;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.url = url;
    }


    @Override
    public boolean equals( final Object obj )
    {

        // The same instance is equal at once; any other object must be a CyvaNoModel whose five
        // fields all match under areEqual, which also tolerates nulls.
        if( this != obj ) {

            if( !( obj instanceof CyvaNoModel ) ) {
                return false;
            }

            final CyvaNoModel other = (CyvaNoModel)obj;

            if( !( Intrinsics.areEqual( this.id, other.id ) ) ) {
                return false;
            }

            if( !( Intrinsics.areEqual( this.caption, other.caption ) ) ) {
                return false;
            }

            if( !( Intrinsics.areEqual( this.description, other.description ) ) ) {
                return false;
            }

            if( !( Intrinsics.areEqual( this.buttonLabel, other.buttonLabel ) ) ) {
                return false;
            }

            if( !( Intrinsics.areEqual( this.url, other.url ) ) ) {
                return false;
            }
        }

        return true;

    }

    @Override
    public int hashCode()
    {
        // Starts from id's hash times 31, passes the running value through hashStringScaled for
        // caption, description and buttonLabel in turn with factor 31 each time, and finally adds
        // url's hash.
        return
                this.url.hashCode() + TopUpFormUtils.hashStringScaled(
                        this.buttonLabel,
                        TopUpFormUtils.hashStringScaled(
                                this.description,
                                TopUpFormUtils.hashStringScaled(
                                        this.caption,
                                        this.id.hashCode() * 31,
                                        31 ),
                                31 ),
                        31 );
    }

    @Override
    public String toString()
    {
        // The builder holds everything up to "url="; the url value and the closing ")" are passed
        // separately to appendTwoToBuilder to finish the text.
        return TopUpFormUtils.appendTwoToBuilder( new StringBuilder( "CyvaNoModel(id=" ).append( this.id ).append( ", caption=" ).append( this.caption ).append( ", description=" ).append( this.description ).append(
                ", buttonLabel=" ).append( this.buttonLabel ).append( ", url=" ), this.url, ")" );
    }
}
