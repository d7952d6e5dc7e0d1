/*
 * A model type with no fields or methods, annotated ApiModel.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;

@ApiModel
public class EmptyBody {}
