/*
 * Supplies ViewPager pages for a list of pack view models: each page is a PackPagerItemView bound
 * to the model at its position, the shared BaseView2 and the whole list. The page view itself
 * serves as the page key, so instantiateItem adds and returns it, isViewFromObject compares view
 * and key, and destroyItem removes it from the container. The list reference is kept as given, so
 * getCount follows later changes to that list.
 */
package home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import packview.PackPagerItemView;
import packview.PackView;

public final class HomePackPagerAdapter
        extends PagerAdapter
{

    public final Context context;
    public final List packList;
    public final BaseView2 ib2pview;

    public HomePackPagerAdapter(Context context, List packList, BaseView2 ib2pview)
    {
        super();
        Intrinsics.checkNotNullParameter(packList, "packList");
        Intrinsics.checkNotNullParameter(ib2pview, "ib2pview");
        this.context = context;
        this.packList = packList;
        this.ib2pview = ib2pview;
    }

    @Override
    public final int getCount()
    {
        return packList.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj)
    {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        container.removeView((View)obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        Intrinsics.checkNotNullParameter(container, "container");
        PackView packView = new PackPagerItemView(context);
        List packList = this.packList;
        // The item at position is cast to PackViewModel, so the list must hold only those; the
        // page also receives the full list.
        packView.bind((PackViewModel)packList.get(position), ib2pview, packList);
        container.addView(packView);
        return packView;
    }

    @Override
    public final int getItemPosition(Object obj)
    {
        Intrinsics.checkNotNullParameter(obj, "object");
        List packList = this.packList;
        Intrinsics.checkNotNullParameter(packList, "<this>");
        // An object not found in the list yields -2, which is PagerAdapter.POSITION_NONE and makes
        // ViewPager drop that page; otherwise its index in the list is returned.
        int indexOf = packList.indexOf(obj);
        if (indexOf == -1)
            return -2;
        return indexOf;
    }

}
