/*
 * Builds one editable consent item row by inflating its layout into itself and looking up the
 * scope text, switch, checkbox area, last-update text and clock icon. The setters then fill these
 * views, and switch changes reach the caller's listener through a CheckedChangeForwarder of kind
 * 0.
 */
package app.ui.consents;

import app.common.PressableLinkMovementMethod;
import text.TextUtils2;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

public final class EditConsentItemRowView extends ConstraintLayout {
    public MoeTextView shortScope;
    public SwitchCompat switchView;
    public LinearLayout checkboxContent;
	public MoeTextView lastUpdateView;
    public ImageView clockIcon;
    
    public EditConsentItemRowView(Context context) {
        super(context);
	    View.inflate(getContext(), R.layout.layout_edit_consents_item_row, this);
	    
	    // In the layout editor the lookups are skipped, so every view field stays null there and
	    // the setters are usable only at runtime.
	    if (!isInEditMode()) {
		    shortScope = findViewById(R.id.ctv_consents_shortScope);
		    shortScope.setMovementMethod(new PressableLinkMovementMethod());
		    
		    switchView = findViewById(R.id.ctv_consents_switch);
		    
		    checkboxContent = findViewById(R.id.ll_consent_content_checkbox_view);
		
		    lastUpdateView = findViewById(R.id.ctv_consent_item_lastUpdate);
		
		    clockIcon = findViewById(R.id.iv_consent_item_clock);
	    }
    }
	
	public void setShortScope(Spannable scopeShort) {
		shortScope.setText(scopeShort);
	}

    /**
     * The same consent item id serves as the switch's tag and as its accessibility description.
     */
    public void setIdsOnSwitch(String consentItemsId) {
        switchView.setTag(consentItemsId);
        switchView.setContentDescription(consentItemsId);
    }

    public void setItemSwitch(boolean isConsentItemConfirmed) {
        switchView.setChecked(isConsentItemConfirmed);
    }

	/**
	 * Kind 0 makes the forwarder post each change to the listener 250 ms later instead of calling
	 * it at once.
	 */
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		switchView.setOnCheckedChangeListener(new CheckedChangeForwarder(this, 0, listener));
	}
    
    public void setLastUpdate(String value) {
        lastUpdateView.setText(value);
    
        // Visibility is only ever raised here: an empty value still sets the text but leaves the
        // icon and label as they were.
        if(!TextUtils2.isEmpty(value)) {
            clockIcon.setVisibility(VISIBLE);
            lastUpdateView.setVisibility(VISIBLE);
        }
    }
}
