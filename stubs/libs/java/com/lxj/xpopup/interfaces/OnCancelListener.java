// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces): only a parameter type, passed as null.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
}
