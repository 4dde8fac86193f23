/*
 * Builds and reuses the content and embed sub-views that display a bulletin, each chosen by a byte
 * type code on the bulletin. View classes come from the type enums, with compact variants when
 * isCompact is set, and are created by reflection through an (Activity, ViewGroup, byte)
 * constructor. A missing class or failed construction falls back to an Empty view with the
 * UNSUPPORT code, and the NONE code gives no view at all. bindData recreates only the sub-view
 * whose type changed and then binds both, and the static helpers combine the two codes into one
 * list view type.
 */
package com.taltevo.android.forum.bulletin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.forum.bulletin.view.Empty;

import java.lang.reflect.Constructor;

public class BulletinViewController {

    private BulletinBaseView contentView;
    private BulletinBaseView embedView;
    private final Activity activity;
    private ViewGroup container;
    private final boolean isCompact;

    /**
     * -1 so that the first bindData always counts as a change.
     */
    private int lastViewType = -1;

    public BulletinViewController(Activity activity, ViewGroup container) {
        this(activity, container, false);
    }

    public BulletinViewController(Activity activity, ViewGroup container, boolean isCompact) {
        this.activity = activity;
        this.container = container;
        this.isCompact = isCompact;
    }

    private BulletinBaseView createContentView(byte type) {
        if (BulletinContentViewType.NONE.getCode() == type)
            return null;

        BulletinBaseView view = null;
        BulletinContentViewType viewType = BulletinContentViewType.fromCode(type);
        Class<? extends BulletinBaseView> clazz;
        clazz = viewType.getClazz(this.isCompact);
        if (clazz != null)
            try {
                // Requires a public constructor taking exactly Activity, ViewGroup and byte. Any
                // reflection failure is printed and leads to the Empty view below.
                Constructor constructor = clazz.getConstructor(Activity.class, ViewGroup.class, byte.class);
                view = (BulletinBaseView)constructor.newInstance(activity, container, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

        if (view != null)
            return view;

        // Falls back to an Empty view marked with the UNSUPPORT content code instead of the
        // requested type.
        return new Empty(activity, container, BulletinContentViewType.UNSUPPORT.getCode());
    }

    private BulletinBaseView createEmbedView(byte type) {
        if (BulletinEmbedViewType.NONE.getCode() == type)
            return null;

        BulletinBaseView view = null;
        Class<? extends BulletinBaseView> clazz;
        BulletinEmbedViewType bulletinEmbedViewType = BulletinEmbedViewType.fromCode(type);
        clazz = bulletinEmbedViewType.getClazz(this.isCompact);
        if (clazz != null)
            try {
                Constructor constructor = clazz.getConstructor(Activity.class, ViewGroup.class, byte.class);
                // Same reflective construction as for content views. A failure here also ends in
                // an Empty view, marked with the embed UNSUPPORT code.
                view = (BulletinBaseView) constructor.newInstance(activity, container, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

        if (view != null)
            return view;

        return new Empty(activity, container, BulletinEmbedViewType.UNSUPPORT.getCode());
    }

    public static int getViewType(Bulletin bulletin) {
        if(bulletin == null)
            return 0;

        // Packs both codes into one index as content times embed-size plus embed. Example: with 4
        // embed types, content 2 and embed 3 give 2*4+3 = 11. A null bulletin maps to 0.
        return (bulletin.getContentViewType() * BulletinEmbedViewType.getSize()) + bulletin.getEmbedViewType();
    }

    public static int getViewTypeCount() {
        // The product of the two sizes covers every value getViewType can return while each code
        // stays below its enum's size.
        return BulletinContentViewType.getSize() * BulletinEmbedViewType.getSize();
    }

    public boolean bindData(Bulletin bulletin) {
        int viewType = getViewType(bulletin);
        boolean bindViewChanged;

        // The sub-views are re-examined only when the combined type differs from the previous
        // bind. Otherwise the existing ones are simply rebound.
        bindViewChanged = lastViewType != viewType;

        if (bindViewChanged) {
            // Each sub-view is kept while its own type still matches, so changing only the embed
            // type keeps the content view.
            if (contentView != null && contentView.getType() != bulletin.getContentViewType())
                contentView = null;
            if (contentView == null)
                contentView = createContentView(bulletin.getContentViewType());

            if (embedView != null && embedView.getType() != bulletin.getEmbedViewType())
                embedView = null;
            if (embedView == null)
                embedView = createEmbedView(bulletin.getEmbedViewType());
        }

        if (contentView != null)
            contentView.bindData(bulletin, isCompact);

        if (embedView != null)
            embedView.bindData(bulletin, isCompact);

        // The return value tells the caller whether the sub-views may now be different objects.
        lastViewType = viewType;
        return bindViewChanged;
    }

    /**
     * Null when the content type is NONE or before the first bindData.
     */
    public View getContentView() {
        if (contentView != null)
            return contentView.getView();

        return null;
    }

    public View getEmbedView() {
        if (embedView != null)
            return embedView.getView();

        return null;
    }
}
