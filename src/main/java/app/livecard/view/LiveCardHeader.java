/*
 * Declares the LiveCardHeader type, which has no members.
 */
package app.livecard.view;

public class LiveCardHeader {
}
