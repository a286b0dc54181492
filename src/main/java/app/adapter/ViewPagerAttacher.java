/*
 * Holds two untyped fields, source and listeners, whose types depend on the constructor, and each
 * method casts them as one constructor stored them. attachToViewPagers, used with the
 * ComponentTree constructor, walks up from a host view and creates a PagerListener for each
 * ViewPager ancestor, keeping each one in the listeners list. getLayoutInfo, used with the
 * LayoutResult constructor, returns the node output's extras or null.
 */
package app.adapter;

import android.content.res.Configuration;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.facebook.litho.ComponentTree;

import binder.BinderHost;
import binder.BinderListener;
import callbacks.MessageCallback;
import mount.ExtensionState;
import views.ViewRegistry;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.WeakHashMap;

public final class ViewPagerAttacher implements BinderHost {

    public static ViewPagerAttacher instance;

    public Object listeners;
    public Object source;

    public ViewPagerAttacher(ComponentTree componentTree) {
        this.source = componentTree;
        this.listeners = new ArrayList<>(2);
    }

    public ViewPagerAttacher(String str, BinderListener recyclerBinderListener) {
        this.source = str;
        this.listeners = recyclerBinderListener;
    }

    public ViewPagerAttacher(Configuration configuration) {
        this.source = configuration;
        // Here listeners is a type 0 StoreCache, which creates nothing on a miss.
        this.listeners = new StoreCache(this);
    }

    public ViewPagerAttacher(LayoutResult result) {
        this.source = result;
        this.listeners = result.getNode();
    }

    public ViewPagerAttacher(ExtensionState state) {
        this.source = state;
        this.listeners = (MountHost) state.host;
    }

    /**
     * Valid only when listeners holds a ComponentNode; a null output gives null.
     */
    public final NodeExtras getLayoutInfo() {
        Object listeners = this.listeners;
        return ((ComponentNode) listeners).output != null ? ((ComponentNode) listeners).output.extras : null;
    }

    public final void attachToViewPagers(HostView litho) {

        if (!((ComponentTree) this.source).o) {
            return;
        }

        ViewParent parent2 = litho.getParent();
        // The walk continues past the first pager, so nested ViewPagers each get their own
        // listener.
        while (parent2 != null) {
            if (!(parent2 instanceof ViewPager)) {
                parent2 = parent2.getParent();
                continue;
            }

            ViewPager viewPager = (ViewPager) parent2;
            PagerListener pagerListener =
                    new PagerListener((ComponentTree) this.source, viewPager);

            try {
                viewPager.b(pagerListener);
            } catch (ConcurrentModificationException e) {
                // Retry on the next animation frame.
                MessageCallback runnable =
                        new MessageCallback(this, viewPager, pagerListener, 5);
                WeakHashMap weakHashMap = ViewRegistry.entries;
                // The callback is posted on the pager itself, and the listener is recorded in the
                // list whether registration succeeded at once or was deferred.
                viewPager.postOnAnimation(runnable);
            }
            ((List<PagerListener>) this.listeners).add(pagerListener);
            parent2 = parent2.getParent();
        }
    }
}
