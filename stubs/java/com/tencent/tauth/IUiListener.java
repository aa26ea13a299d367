/*
 * Stand-in for the QQ open SDK's listener of a share (com.tencent.tauth.IUiListener), which no registry serves.
 * The app calls none of its members.
 */
package com.tencent.tauth;

/**
 * The SDK's listener declares onComplete, onError and onCancel; this one declares nothing.
 */
public interface IUiListener {
}
