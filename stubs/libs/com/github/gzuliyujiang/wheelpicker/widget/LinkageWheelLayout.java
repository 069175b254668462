/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: three linked WheelViews;
   moving a wheel reloads the wheels after it from the LinkageProvider. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;
    private Object[] defaultValue;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheelView = addWheel();
        secondWheelView = addWheel();
        thirdWheelView = addWheel();
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            secondWheelView.setData(provider.linkageSecondData(position));
            loadThird();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> loadThird());
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        thirdWheelView.setVisibility(provider.countLevel() < 3 ? GONE : VISIBLE);
        firstWheelView.setData(provider.provideFirstData());
        secondWheelView.setData(provider.linkageSecondData(0));
        loadThird();
        if (defaultValue != null) {
            setDefaultValue(defaultValue[0], defaultValue[1], defaultValue[2]);
        }
    }

    /** Applied now if data is set, otherwise when it arrives. */
    public void setDefaultValue(Object first, Object second, Object third) {
        defaultValue = new Object[]{first, second, third};
        if (provider == null) {
            return;
        }
        int firstIndex = provider.findFirstIndex(first);
        firstWheelView.setDefaultPosition(firstIndex);
        secondWheelView.setData(provider.linkageSecondData(firstIndex));
        int secondIndex = provider.findSecondIndex(firstIndex, second);
        secondWheelView.setDefaultPosition(secondIndex);
        loadThird();
        thirdWheelView.setDefaultPosition(provider.findThirdIndex(firstIndex, secondIndex, third));
    }

    private void loadThird() {
        if (provider.countLevel() >= 3) {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                    secondWheelView.getCurrentPosition()));
        }
    }

    public final WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public final WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
