package zyxd.fish.live.event

/** The chat partner turned down calls several times: the caller is to send a message first. */
class calltolog
