/*
 * An empty class: its instances carry no data, so only their type tells them apart.
 */
package com.evsatro.runfast.event

class ReScanEvent
