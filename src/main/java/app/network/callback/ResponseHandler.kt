/*
 * Declares success and error callbacks for a section result; each returns a Boolean.
 */
package app.network.callback

import app.ui.adapt.model.Section
import app.ui.adapt.model.Consumer

open abstract class ResponseHandler {
    abstract fun onSuccess(v: Consumer<Section>): Boolean;
    abstract fun onError(v: Section): Boolean;
}
