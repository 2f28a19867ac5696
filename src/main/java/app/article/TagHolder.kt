/*
 * Plain holder pairing a tag with a CurrencyFormatter and a LogLevelFilter.
 */
package app.article

import util.CurrencyFormatter

class TagHolder(
    @JvmField val tag: String,
    @JvmField val delegate: CurrencyFormatter,
    @JvmField val validator: LogLevelFilter)
