/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.soldarel.protectus.utils;

import androidx.core.content.FileProvider;

public class SoldaRelFileProvider extends FileProvider {
}
