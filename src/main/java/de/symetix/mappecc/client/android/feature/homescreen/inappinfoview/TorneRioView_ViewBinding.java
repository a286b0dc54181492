/*
 * Binds the teaser layout's five child views into a TorneRioView's fields and clears them again on
 * unbind. setupContent creates the binding, and onDetachedFromWindow releases it.
 */
package de.symetix.mappecc.client.android.feature.homescreen.inappinfoview;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

public class TorneRioView_ViewBinding implements Unbinder {
  public TorneRioView target;

  /**
   * findRequiredView throws if an id is missing from source, naming the field in the message.
   * castView then checks that the view has the expected class. A layout missing any of the five
   * views therefore fails here, before TorneRioContent writes into them.
   */
  public TorneRioView_ViewBinding(TorneRioView target, View source) {
    this.target = target;

    target.torneRioContainer = Utils.castView(Utils.findRequiredView(source, R.id.iv_tornerio_container, "field 'torneRioContainer'"), R.id.iv_tornerio_container, "field 'torneRioContainer'", ConstraintLayout.class);
    target.teaserImageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_tornerio_image, "field 'teaserImageView'"), R.id.iv_tornerio_image, "field 'teaserImageView'", MoeImageView.class);
    target.torneRioDescrText = Utils.castView(Utils.findRequiredView(source, R.id.tv_tornerio_description, "field 'torneRioDescrText'"), R.id.tv_tornerio_description, "field 'torneRioDescrText'", TextView.class);
    target.torneRioImgIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_tornerio_icon, "field 'torneRioImgIcon'"), R.id.iv_tornerio_icon, "field 'torneRioImgIcon'", ImageView.class);
    target.torneRioImageArrowImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_tornerio_arrow, "field 'torneRioImageArrowImage'"), R.id.iv_tornerio_arrow, "field 'torneRioImageArrowImage'", ImageView.class);
  }

  @Override
  public final void unbind() {
    TorneRioView target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its children; any later use of them throws
    // NullPointerException.
    target.torneRioContainer = null;
    target.teaserImageView = null;
    target.torneRioDescrText = null;
    target.torneRioImgIcon = null;
    target.torneRioImageArrowImage = null;
  }
}
