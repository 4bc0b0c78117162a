/*
 * An event class with no fields, so receivers learn only that it was posted.
 */
package zyxd.fish.live.event

class verifyHomeEvent
