package com.elvonex.core.beans

/**
 * A page of the image review banner (`ReViewImageViewHolder`); nothing reads its members yet.
 */
class Banner
