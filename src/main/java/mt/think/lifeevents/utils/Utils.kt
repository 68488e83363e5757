/*
 * Shared helpers for parsing and formatting dates in two server patterns, converting dp to pixels,
 * loading rounded-corner images with Picasso, formatting money and checking connectivity. Each
 * formatting call builds a new SimpleDateFormat or DecimalFormat in the default locale.
 */
package mt.think.lifeevents.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.widget.ImageView

import com.squareup.picasso.Picasso

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

const val FULL_DATE = "EEEE, dd MMM yyyy"
const val MONTH_YEAR = "MMMM, yyyy"
/**
 * The non-Updated helpers parse this pattern, and the Updated helpers expect the month-first
 * pattern below.
 */
const val SERVER_DATE = "yyyy-MM-dd"
const val SERVER_DATE_UPDATED = "MM/dd/yyyy"

fun getMonthYearName(dateString: String): String =
    SimpleDateFormat(MONTH_YEAR).format(getDateFromServerDate(dateString))

fun getMonthYearNameUpdated(dateString: String): String =
    SimpleDateFormat(MONTH_YEAR).format(getDateFromServerDateUpdated(dateString))

/**
 * If the input cannot be parsed, SimpleDateFormat.parse throws ParseException, and that goes up
 * through every helper built on this.
 */
fun getDateFromServerDate(date: String): Date = SimpleDateFormat(SERVER_DATE).parse(date)

fun getDateFromServerDateUpdated(date: String): Date = SimpleDateFormat(SERVER_DATE_UPDATED).parse(date)

fun getDateTitle(dateString: String): String =
    SimpleDateFormat(FULL_DATE).format(getDateFromServerDate(dateString))

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level getDateTitle(String),
 * which has the same signature.
 */
@JvmName("dateTitleOf") fun String.getDateTitle() = getDateTitle(this)

fun getDateTitleUpdated(dateString: String): String =
    SimpleDateFormat(FULL_DATE).format(getDateFromServerDateUpdated(dateString))

fun convertDpToPixel(dp: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    // Scales by the density relative to 160 dpi, then rounds: 8 dp at 480 dpi gives 8 * 3 = 24 px.
    val px = dp * (metrics.densityDpi / 160f)
    return Math.round(px).toFloat()
}

fun insertImageWithRoundedCornersToView(imageUri: String?, imageView: ImageView) {
    val radius = convertDpToPixel(8f).toInt()
    val transformation = RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
    Picasso.get().load(imageUri).fit().centerCrop().transform(transformation).into(imageView)
}

@JvmName("insertImageOf") fun String?.insertImageWithRoundedCornersToView(imageView: ImageView) =
    insertImageWithRoundedCornersToView(this, imageView)

/**
 * Two decimals with grouping, so 1234.5 becomes 1,234.50 in a locale with comma grouping and a dot
 * decimal.
 */
fun formatMoney(numb: Double): String = DecimalFormat("#,##0.00").format(numb)
@JvmName("moneyOf") fun Double.formatMoney() = formatMoney(this)
@JvmName("moneyOf") fun Int.formatMoney() = formatMoney(toDouble())

/**
 * Gives false for a null context, for any exception or when there is no active network; otherwise
 * it gives the active network's isConnected.
 */
fun isConnectedToInternet(context: Context?): Boolean {
    if (context == null) return false
    var result = false
    try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetworkInfo?.let {
            result = it.isConnected
        }
    } catch (e: Exception) {
        return false
    }
    return result
}
