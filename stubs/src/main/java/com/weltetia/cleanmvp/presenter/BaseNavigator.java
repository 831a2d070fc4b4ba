// Stand-in for the app SDK's MVP navigator base (the project's navigators hold static helpers only).
package com.weltetia.cleanmvp.presenter;

public class BaseNavigator {
}
