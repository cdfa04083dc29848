/*
 * Abstract member injectors for ListFragment, and three empty access classes.
 */
package app.ads.presenter

import dagger.MembersInjector

abstract class BaseTabsCallback : MembersInjector<ListFragment>

abstract class MutableState : MembersInjector<ListFragment>

class FragmentInjectorAccess

class TargetInjectorAccess

abstract class BaseTabsAdapterCallback : MembersInjector<ListFragment>

class ActivityInjectorAccess
