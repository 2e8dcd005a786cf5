// Stand-in for Fabric's Kit: a library that Fabric.with sets up (here Twitter and TweetUi).
package io.fabric.sdk.android;

public abstract class Kit {
}
