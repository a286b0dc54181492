package de.symetix.mappecc.client.android.common.network.moe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * An image view whose image is named by the localizer: a string resource (or key) gives the name
 * of a drawable of the app, which is then shown. A name without a drawable leaves the view empty
 * (or shows the placeholder the caller gives).
 */
public class MoeImageView extends AppCompatImageView {

    public Localizer localizer;

    public MoeImageView(Context context) {
        this(context, null);
    }

    public MoeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            B2PApplication.injector.injectMoeImageView(this);
        }
    }

    /** Shows the drawable named by the text of the string resource; false when there is none. */
    public boolean loadImage(int resId) {
        // 0 names no image (the onboarding's community page).
        return showDrawable(resId == 0 ? null : localizer.getString(resId), null);
    }

    private boolean showDrawable(String imageName, Drawable placeholder) {
        int id = drawableId(imageName);
        if (id != 0) {
            setImageResource(id);
            return true;
        }
        setImageDrawable(placeholder);
        return false;
    }

    /**
     * Shows the drawable that the localization key names (the key itself is taken as the name
     * when the localizer has no text for it); false (and the placeholder) when there is none.
     */
    public boolean loadImage(String key, Drawable placeholder) {
        String imageName = key == null ? null : localizer.getStringByKey(null, key, null);
        if (imageName == null || imageName.trim().isEmpty()) {
            imageName = key;
        }
        return showDrawable(imageName, placeholder);
    }

    public void setImage(String imageName, Drawable placeholder) {
        loadImage(imageName, placeholder);
    }

    public void setIcon(int resId) {
        loadImage(resId);
    }

    public void setImageRes(int resId) {
        loadImage(resId);
    }

    public void setMoeImage(int resId) {
        loadImage(resId);
    }

    private int drawableId(String imageName) {
        if (imageName == null) {
            return 0;
        }
        String name = imageName.trim();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        if (name.isEmpty()) {
            return 0;
        }
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }
}
