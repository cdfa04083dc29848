// Stand-in for the ad SDK's marker of an app's own full-screen activity (com.qq.e).
package com.qq.e.base;

public interface IOutApp {
}
