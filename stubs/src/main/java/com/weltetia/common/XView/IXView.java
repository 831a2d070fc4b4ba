// Stand-in for the app SDK's XView (web overlay) handle; the project only declares a field of it.
package com.weltetia.common.XView;

public interface IXView {
}
