package app.fragment.state

// Sorts pages by their order, highest first.
class LoadTabsAction : Comparator<PageFragment> {
    override fun compare(a: PageFragment, b: PageFragment): Int =
        compareValues(b.getOrder(), a.getOrder())
}
