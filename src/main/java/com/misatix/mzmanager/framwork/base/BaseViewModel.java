// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.framwork.base;

public class BaseViewModel {
}
