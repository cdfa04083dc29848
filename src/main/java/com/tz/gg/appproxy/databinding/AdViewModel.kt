/*
 * Gives a console fragment binding class a name in this package.
 */
package com.tz.gg.appproxy.databinding

typealias AdViewModel = app.proxy.client.core.databinding.ConsoleFragmentBinding
