/*
 * A class with no fields or members, so an instance carries only its type.
 */
package zyxd.fish.live.event

class IsBack
