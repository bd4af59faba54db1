package com.lanvoria.android.animalsounds.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvoria.android.animalsounds.R;
import com.google.android.gms.ads.AdView;

public class AnimalSoundActivity$$ViewBinder<T extends AnimalSoundActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        target.coordinatorLayout = (CoordinatorLayout)finder.castView((View)finder.findRequiredView(source, R.id.coordinatorlayout, "field 'coordinatorLayout'"), R.id.coordinatorlayout, "field 'coordinatorLayout'");
        target.mAdView = (AdView)finder.castView((View)finder.findRequiredView(source, R.id.banner_ad_view, "field 'mAdView'"), R.id.banner_ad_view, "field 'mAdView'");
    }
    
    @Override
    public void unbind(final T target) {
        target.coordinatorLayout = null;
        target.mAdView = null;
    }
}
