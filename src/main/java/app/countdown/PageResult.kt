/*
 * A mutable holder that pairs a list of PagingInfo records with an integer position.
 */
package app.countdown

class PageResult {
	@JvmField
	var items: List<PagingInfo>

	@JvmField
	var position: Int

	constructor(first: List<PagingInfo>, second: Int) {
		items = first
		position = second
	}
}
