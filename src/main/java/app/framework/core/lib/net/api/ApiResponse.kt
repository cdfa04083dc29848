/*
 * Has no fields, so a parsed save reply keeps none of the body.
 */
package app.framework.core.lib.net.api

class ApiResponse
