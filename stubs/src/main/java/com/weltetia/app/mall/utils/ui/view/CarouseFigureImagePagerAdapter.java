// Stand-in for the app SDK's carousel pager adapter, fed by its listener.
package com.weltetia.app.mall.utils.ui.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.utils.JDImageUtils;

/** One image page per listener item; a tap reports the page's position. */
public class CarouseFigureImagePagerAdapter extends PagerAdapter {
    private final CarouseFigureImageAdapterListener listener;

    public interface CarouseFigureImageAdapterListener {
        int getCount();

        String getImageUrl(int position);

        void onClick(int position);

        JDDisplayImageOptions getJDDisplayImageOptions();
    }

    public CarouseFigureImagePagerAdapter(CarouseFigureImageAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listener.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView image = new SimpleDraweeView(container.getContext());
        JDImageUtils.displayImage(listener.getImageUrl(position), image);
        image.setOnClickListener(v -> listener.onClick(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
