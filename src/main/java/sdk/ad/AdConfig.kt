package sdk.ad

// The activity a tab's fragment is loaded for (callers hand a FragmentActivity).
typealias AdConfig = androidx.fragment.app.FragmentActivity
