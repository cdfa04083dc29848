/*
 * Holds the fragment it was made for.
 */
package app.ad.countdown

import androidx.fragment.app.Fragment

class SmsCodeRequester(val fragment: Fragment)
