/*
 * Builds a banner carousel for a launchpad item group from a CarouselStyleDTO config.
 * convertInstanceConfig turns the group's instanceConfig into that DTO, and createView reads it
 * into the fields below, inflates the binding and sets the aspect ratio, indicator, margins,
 * looping and corner shadow. bindItems then passes string items to the banner and reads showDots,
 * so createView must run first because bindItems touches the lateinit binding without a check.
 * onPause, onResume and onDestroy stop, start or destroy the banner, and they do nothing if
 * createView never ran.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.LaunchpadServiceCarouselLayoutBinding
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.adapter.BannerAdapter
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.launchpadbase.ItemGroupDTO
import com.taltevo.rest.portal.CarouselStyleDTO
import com.youth.banner.transformer.AlphaPageTransformer

class CarouselLayout(
    fragment: BaseFragment,
    inflater: LayoutInflater,
    dto: ItemGroupDTO?,
    callback: Callback,
): BaseServiceLayout<Any?>(fragment, inflater, dto, callback) {

    /**
     * Set only in createView; bindItems uses it unchecked, while the lifecycle hooks test
     * isInitialized first.
     */
    private lateinit var binding: LaunchpadServiceCarouselLayoutBinding
    private var adapter: BannerAdapter? = null
    /**
     * True only when fullScreenFlag decodes to TrueOrFalseFlag.TRUE; it chooses between the
     * full-width layout and the gallery layout in createView.
     */
    private var fullScreen: Boolean = false
    /**
     * Read by bindItems; dots are shown only when this is true and there is more than one item.
     */
    private var showDots: Boolean = false
    /**
     * Used only in full-screen mode: 2 means rounded corners with borderRadian, 1 means square
     * corners, and any other value falls back to widgetCornersRadius.
     */
    private var borderStyle: Byte = 0.toByte()
    private var borderRadian: Int = 0
    /**
     * These margins build up in createView and are applied to the root view at the end; e.g. full
     * screen with borderFlag true, borderStyle 0 and widgetCornersRadius > 0 gives 16dp + 12dp =
     * 28dp on each side.
     */
    private var leftMargin: Int = 0
    private var topMargin: Int = 0
    private var rightMargin: Int = 0
    private var bottomMargin: Int = 0

    override fun bindItems(items: List<String>) {
        binding.banner.setDatas(items)
        // Scroll the pager's inner view by one pixel and back
        val viewPager2 = binding.banner.viewPager2
        viewPager2.getChildAt(0).scrollBy(1,0)
        binding.banner.viewPager2.getChildAt(0).scrollBy(-1,0)

        // A single item always hides the indicator, whatever showDots says; e.g. 3 items with
        // showDots false also gives GONE.
        if (items.size > 1) {
            binding.indicatorRectangle.visibility = if (showDots) View.VISIBLE else View.GONE
        } else {
            binding.indicatorRectangle.visibility = View.GONE
        }
    }

    /**
     * The config can arrive either as a JSON string or as an object, and an object is serialised
     * to JSON again, so both take the same fromJson path into CarouselStyleDTO.
     */
    override fun convertInstanceConfig(): Any? {
        val instanceConfig = itemGroup?.instanceConfig
        val json = if (instanceConfig is String) instanceConfig else GsonHelper.toJson(instanceConfig)
        return GsonHelper.fromJson(json, CarouselStyleDTO::class.java)
    }

    override fun createView(): View {
        // Each as? cast turns a missing or differently typed config into defaults: flags false,
        // borderStyle 0, borderRadian 0.
        fullScreen = TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode((instanceConfig as? CarouselStyleDTO)?.fullScreenFlag)
        showDots = TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode((instanceConfig as? CarouselStyleDTO)?.showDotsFlag)
        borderStyle = (instanceConfig as? CarouselStyleDTO)?.borderStyle ?: 0.toByte()
        borderRadian = (instanceConfig as? CarouselStyleDTO)?.borderRadian ?: 0
        binding = LaunchpadServiceCarouselLayoutBinding.inflate(layoutInflater)
        // picSize codes map to width:height ratios; null or unknown codes, e.g. 0 or 7, get 16:9,
        // the same as code 1.
        val i = (instanceConfig as? CarouselStyleDTO)?.picSize?.toInt()
        when (i) {
            1 -> binding.bannerContent.setRatio(16, 9)
            2 -> binding.bannerContent.setRatio(4, 3)
            3 -> binding.bannerContent.setRatio(1, 1)
            4 -> binding.bannerContent.setRatio(2, 1)
            5 -> binding.bannerContent.setRatio(3, 1)
            6 -> binding.bannerContent.setRatio(5, 3)
            else -> {
                binding.bannerContent.setRatio(16, 9)
            }
        }
        adapter = BannerAdapter(getContentItemViewController())
        binding.banner.setAdapter(adapter, true)
        binding.banner.setIndicator(binding.indicatorRectangle, false)
        binding.banner
            .setIndicatorSpace(DensityUtils.dp2px(context, 3f))
            .setIndicatorSelectedWidth(DensityUtils.dp2px(context, 7f))
            .setIndicatorNormalWidth(DensityUtils.dp2px(context, 7f))
            .setIndicatorNormalColor(Color.parseColor(StringFog.decrypt("eUBWCi8oHDMp")))
            .setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.bg_white))
            .setIndicatorRadius(DensityUtils.dp2px(context, 1f))
            .setIndicatorHeight(DensityUtils.dp2px(context, 2f))
        // The indicator must already have layout params, otherwise a NullPointerException with a
        // decrypted message is thrown; the next cast also requires them to be MarginLayoutParams.
        val layoutParams = binding.indicatorRectangle.layoutParams
            ?: throw NullPointerException(
                StringFog.decrypt("NAADIEkNOxsBIx1OOBBPLwgdLlUbI0kANRtCIhwCNlUbNRkLehQBKBsBMxFBOgALLVs5JQwZHQcAORlAFxQdKwAAFhQWIxwaChQdLQQd")
            )
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // Full screen puts the indicator 10dp from the bottom; borderFlag TRUE adds 16dp side
        // insets, and otherwise all four margins are zero.
        if (fullScreen) {
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(context, 10f)
            if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode((instanceConfig as? CarouselStyleDTO)?.borderFlag)) {
                leftMargin = DensityUtils.dp2px(context, 16f)
                topMargin = 0
                rightMargin = DensityUtils.dp2px(context, 16f)
                bottomMargin = 0
            } else {
                leftMargin = 0;
                topMargin = 0;
                rightMargin = 0;
                bottomMargin = 0;
            }
        } else {
            // Gallery mode: neighbouring pages show with an alpha transform, the content width is
            // reduced by 44dp, and 8dp top and bottom margins are added.
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(context, 8f)
            binding.banner.setBannerGalleryEffect(10, 12)
            binding.banner.addPageTransformer(AlphaPageTransformer())
            binding.bannerContent.setMinusWidth(DensityUtils.dp2px(context, 44))
            leftMargin = 0
            topMargin = DensityUtils.dp2px(context, 8f)
            rightMargin = 0
            bottomMargin = DensityUtils.dp2px(context, 8f)
        }
        binding.indicatorRectangle.layoutParams = marginLayoutParams
        // autoScrollCycle is given in seconds and converted to milliseconds; a missing cycle
        // becomes 5 × 1000 = 5000 ms, and a cycle of 3 gives 3000 ms.
        binding.banner.isAutoLoop(TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode((instanceConfig as? CarouselStyleDTO)?.autoScrollFlag))
            .setLoopTime(((instanceConfig as? CarouselStyleDTO)?.autoScrollCycle?.toLong() ?: 5) * 1000)

        // Corners and shadow are set only in full-screen mode; gallery mode leaves qmuiLl as it
        // was inflated.
        if (fullScreen) {
            when (borderStyle) {
                2.toByte() -> {
                    if (borderRadian > 0) {
                        binding.qmuiLl.setRadiusAndShadow(
                            borderRadian,
                            DensityUtils.dp2px(context, 0.5f),
                            0.2f
                        )
                    } else {
                        binding.qmuiLl.setRadiusAndShadow(0, 0, 0f)
                    }
                }
                1.toByte() -> {
                    binding.qmuiLl.setRadiusAndShadow(0, 0, 0f)
                }
                else -> {
                    // With no explicit style, the widget-level radius is used, and 12dp more
                    // margin is added on each side so the rounded card is inset.
                    if (widgetCornersRadius > 0) {
                        leftMargin += DensityUtils.dp2px(context, 12f)
                        rightMargin += DensityUtils.dp2px(context, 12f)
                        binding.qmuiLl.setRadiusAndShadow(
                            widgetCornersRadius,
                            DensityUtils.dp2px(context, 0.5f),
                            0.2f
                        )
                    } else {
                        binding.qmuiLl.setRadiusAndShadow(0, 0, 0f)
                    }
                }
            }
        }
        // These new params replace the root's own params and carry the margins worked out above.
        val layoutParams1 = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams1.leftMargin = leftMargin
        layoutParams1.topMargin = topMargin
        layoutParams1.rightMargin = rightMargin
        layoutParams1.bottomMargin = bottomMargin
        binding.root.layoutParams = layoutParams1

        return binding.root
    }

    override fun getAppId(): Long? {
        return (instanceConfig as? CarouselStyleDTO)?.appId
    }

    override val moduleId: Long?
        get() = (instanceConfig as? CarouselStyleDTO)?.moduleId

    /**
     * Picks the background by backgroundType: 2 is a top-to-bottom gradient, 1 is a solid colour,
     * and null or any other value is transparent. A colour is used only if it starts with the
     * decrypted prefix and is 7 or 9 characters long. An invalid colour, or a parse exception,
     * which is only printed, leaves whatever background super applied.
     */
    override fun onConfigContentBackground(contentLL: View) {
        super.onConfigContentBackground(contentLL)

        val carouselStyleDTO = (instanceConfig as? CarouselStyleDTO) ?: return
        when(carouselStyleDTO.backgroundType ?: 0.toByte()) {
            2.toByte() -> {
                if (carouselStyleDTO.topColor != null && carouselStyleDTO.topColor.startsWith(StringFog.decrypt("eQ==")) && (carouselStyleDTO.topColor.length == 7 || carouselStyleDTO.topColor.length == 9)) {
                    if (carouselStyleDTO.bottomColor != null && carouselStyleDTO.bottomColor.startsWith(
                            StringFog.decrypt("eQ==")
                        ) && (carouselStyleDTO.bottomColor.length == 7 || carouselStyleDTO.bottomColor.length == 9)
                    ) {
                        try {
                            val startColor = Color.parseColor(carouselStyleDTO.topColor)
                            val endColor = Color.parseColor(carouselStyleDTO.bottomColor)
                            contentLL.setBackgroundDrawable(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            1.toByte() -> {
                if (carouselStyleDTO.color != null && carouselStyleDTO.color.startsWith(StringFog.decrypt("eQ==")) && (carouselStyleDTO.color.length == 7 || carouselStyleDTO.color.length == 9)) {
                    try {
                        contentLL.setBackgroundColor(Color.parseColor(carouselStyleDTO.color))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            else -> {
                contentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_transparent))
            }
        }

    }

    /**
     * Makes the title background transparent and sets the title and footer text to white when a
     * title controller exists.
     */
    override fun onConfigTitle(titleViewController: LaunchPadTitleViewController?) {
        super.onConfigTitle(titleViewController)
        if (titleViewController != null) {
            titleViewController.setTitleBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            titleViewController.setTitleTextColor(context.resources.getColor(R.color.text_white))
            titleViewController.setFooterTextColor(context.resources.getColor(R.color.text_white))
        }
    }

    override fun isUnifiedSettingWidgetCorner(): Boolean {
        return false
    }

    /**
     * The guard covers hooks that can run before createView has set the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized.not()) {
            return
        }
        binding.banner.destroy()
    }

    override fun onPause() {
        super.onPause()
        if (::binding.isInitialized.not()) {
            return
        }
        binding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized.not()) {
            return
        }
        // Playback resumes only when the banner holds more than one item, so a single image never
        // auto-scrolls.
        if (binding.banner.itemCount > 1) {
            binding.banner.start()
        }
    }
}
