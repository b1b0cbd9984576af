/*
 * Wraps a OneSignalPayloadHelper reference in a read-only field.
 */
package app.model

import app.util.OneSignalPayloadHelper

class DataHolder(@JvmField val source: OneSignalPayloadHelper)
