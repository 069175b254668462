package res;

import com.fendeza.ddyj.R;

/**
 * Attribute arrays of the app's custom views. The views read the TypedArray by position, so each
 * array lists its attrs in that order; the attr names sort (and are declared) in the same order,
 * which keeps every array ascending by resource id.
 */
public final class ExpandableStyleable {

    public static final int[] ExpandableTextView = {
            R.attr.etv_EllipsisHint, R.attr.etv_EnableToggle, R.attr.etv_GapToExpandHint,
            R.attr.etv_GapToShrinkHint, R.attr.etv_InitState, R.attr.etv_IsShrinkDisabled,
            R.attr.etv_IsToExpandDisabled, R.attr.etv_MaxLinesOnShrink, R.attr.etv_ToExpandHint,
            R.attr.etv_ToExpandHintColor, R.attr.etv_ToExpandHintColorBgPressed, R.attr.etv_ToExpandHintShow,
            R.attr.etv_ToShrinkHint, R.attr.etv_ToShrinkHintColor, R.attr.etv_ToShrinkHintColorBgPressed,
            R.attr.etv_UseDynamicLayout, R.attr.etv_WithArrowIcon
    };

    public static final int[] Indicator = {
            R.attr.ind_selectedColor, R.attr.ind_unselectedColor
    };

    public static final int[] ExpandableLinearLayout = {
            R.attr.ell_arrowImg, R.attr.ell_collapsedCount, R.attr.ell_collapsedText, R.attr.ell_expandText,
            R.attr.ell_linkColor, R.attr.ell_maskColor, R.attr.ell_showDivider, R.attr.ell_tipTextColor,
            R.attr.ell_tipTextSize, R.attr.ell_withFooter
    };

    public static final int[] AmountView = {
            R.attr.av_btnTextSize, R.attr.av_btnWidth, R.attr.av_tvTextSize, R.attr.av_tvWidth
    };

    public static final int[] TextIndicatorView = {
            R.attr.tiv_arrowDown, R.attr.tiv_arrowHeight, R.attr.tiv_arrowMarginLeft, R.attr.tiv_arrowUp,
            R.attr.tiv_arrowWidth, R.attr.tiv_background, R.attr.tiv_gravity, R.attr.tiv_marginBottom,
            R.attr.tiv_marginTop, R.attr.tiv_padding, R.attr.tiv_tipColor, R.attr.tiv_tipTextCollapse,
            R.attr.tiv_tipTextExpand, R.attr.tiv_tipTextSize, R.attr.tiv_txtColor, R.attr.tiv_txtContent,
            R.attr.tiv_txtLineSpacing, R.attr.tiv_txtMaxLines, R.attr.tiv_txtSize
    };

    private ExpandableStyleable() {
    }
}
