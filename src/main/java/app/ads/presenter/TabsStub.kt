/*
 * Declares an empty public class with no members or behaviour.
 */
package app.ads.presenter

class TabsStub
