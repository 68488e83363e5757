package mt.think.lifeevents.ui.main_sales

/**
 * The two row view types must stay distinct.
 */
private const val TYPE_TITLE = 0
private const val TYPE_DATA = 1
