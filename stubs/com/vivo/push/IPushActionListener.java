package com.vivo.push;

/** Stand-in for vivo push's IPushActionListener: state 0 means success. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
