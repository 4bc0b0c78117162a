/*
 * Sets up the home screen's bottom tab bar and picks the icon for the selected tab. loadBottom
 * inflates the bar layout and adds it to a caller-supplied container. updateBottomState passes the
 * tab index (1 to 4) to updateUi3, which sets a static background picture. updateUi1 plays an SVGA
 * animation once and sets the static icon when it finishes, while updateUi2 sets the icon directly
 * with a different index mapping from updateUi3. An index outside 1 to 4 leaves the background
 * unchanged in every variant.
 */
package zyxd.fish.live.manager.uievent;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import zyxd.fish.live.R;

public class HomeEvent {

    //添加底部布局
    public static void loadBottom(Context context, RelativeLayout relativeLayout) {
        // The layout is inflated with a null root, so the attachment happens through addView below
        // rather than inside inflate.
        int layoutId = R.layout.activity_home_bottom_two;
        // With a null root, the layout_* attributes on the layout's root element produce no
        // LayoutParams, so addView gives the view the container's default params.
        View view = View.inflate(context, layoutId, null);
        if (view != null)
            relativeLayout.addView(view);
    }

    /**
     * Example: index 1 selects home_dynamic_ic_2 and index 2 selects home_check_icon, which is the
     * reverse of the order used in updateUi2.
     */
    public static void updateBottomState(SVGAImageView image, int index) {
        updateUi3(image, index);
    }

    /**
     * The static icon is set only in onFinished, so it appears after the single animation loop
     * ends rather than when the tab is tapped.
     */
    private static void updateUi1(final SVGAImageView image, int index) {
        image.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // index is captured from the enclosing call; any value outside 1 to 4 leaves the
                // view with no background, because it was cleared before the animation started.
                switch (index) {
                    case 1:
                        image.setBackgroundResource(R.mipmap.home_check_icon);
                        break;
                    case 2:
                        image.setBackgroundResource(R.mipmap.home_dynamic_ic_2);
                        break;
                    case 3:
                        image.setBackgroundResource(R.mipmap.chat_check_icon);
                        break;
                    case 4:
                        image.setBackgroundResource(R.mipmap.mine_chek_icon);
                        break;
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // Resource id 0 removes the current background, so the previous icon does not show behind
        // the animation frames.
        image.setBackgroundResource(0);
        image.setLoops(1);
        // With a single loop and clear-after-stop, the last animation frame is removed when
        // playback ends, leaving only the background set in onFinished.
        image.setClearsAfterStop(true);
        image.startAnimation();
    }

    private static void updateUi2(SVGAImageView image, int index) {
        switch (index) {
            case 1:
                image.setBackgroundResource(R.mipmap.home_check_icon);
                break;
            case 2:
                image.setBackgroundResource(R.mipmap.home_dynamic_ic_2);
                break;
            case 3:
                image.setBackgroundResource(R.mipmap.chat_check_icon);
                break;
            case 4:
                image.setBackgroundResource(R.mipmap.mine_chek_icon);
                break;
        }
    }

    /**
     * Same four icons as updateUi2, except that indexes 1 and 2 are swapped.
     */
    private static void updateUi3(final SVGAImageView image, int index) {
        switch (index) {
            case 1:
                image.setBackgroundResource(R.mipmap.home_dynamic_ic_2);
                break;
            case 2:
                image.setBackgroundResource(R.mipmap.home_check_icon);
                break;
            case 3:
                image.setBackgroundResource(R.mipmap.chat_check_icon);
                break;
            case 4:
                image.setBackgroundResource(R.mipmap.mine_chek_icon);
                break;
        }
    }
}
