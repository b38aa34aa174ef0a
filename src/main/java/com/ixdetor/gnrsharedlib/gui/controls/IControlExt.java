/*
 * Common control contract for tagging a widget with any object, giving it an item-stack or texture
 * image, toggling its background and setting a one-line tooltip; implementers may leave the image
 * and tooltip calls as no-ops.
 */
package com.ixdetor.gnrsharedlib.gui.controls;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IControlExt {
	public Object getTag();
	public void setTag(Object tag);
	public void setButtonStackImage(@Nullable ItemStack imageStackIn, int xIn, int yIn, boolean moveImageWithMouse);
	public ItemStack getButtonStackImage();
	public void setButtonImage(ResourceLocation resourceLocation, int xTexStart, int yTexStart, int yDiffText);
	public ResourceLocation getButtonImage();
	public void setDrawnBg(boolean value);
	public boolean getDrawBg();
	public void setToolTip(@Nullable String txt);
}
