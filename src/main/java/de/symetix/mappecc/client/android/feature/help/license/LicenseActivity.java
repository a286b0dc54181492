/*
 * License screen that builds its content entirely inside bindViews. The license text is read,
 * parsed as HTML and shown with links in tv_license_content. Since the presenter plays no part in
 * displaying the text, changes to the content belong here or in LicenseReader.
 */
package de.symetix.mappecc.client.android.feature.help.license;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.common.TextLinkifier;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import app.common.HtmlListTagHandler;

import licenses.LicenseReader;

import license.LicensePresenter;
import license.LicenseView;

public final class LicenseActivity extends B2PActivity<LicensePresenter>
        implements LicenseView {

  @Override
  public final int getLayoutId() {
    return R.layout.activity_license;
  }

  @Override
  public final int getTitleRes() {
    return R.string.screen_navigation_licenseinfo_title;
  }

  @Override
  public final boolean shouldShowNavigation() {
    return true;
  }

  public void attachPresenter(LicensePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void bindViews() {
    // The null image getter means img tags produce no drawable. Html.fromHtml hands tags it does
    // not support to HtmlListTagHandler.
    Spanned licenseSpan = Html.fromHtml(LicenseReader.readLicenseText(this), null, new HtmlListTagHandler());

    View findViewById = findViewById(R.id.tv_license_content);
    // The layout view must be a MoeTextView, or the cast throws ClassCastException.
    TextLinkifier.linkifyInto((MoeTextView) findViewById, licenseSpan, R.color.default_color, this);
  }
}
