/*
 * Text input widget that reports each key press and typed character to two caller-supplied
 * callbacks before the standard handling runs, and implements IControlExt so it can be handled
 * like the other controls. Only the tag and the background setting are kept; the image and tooltip
 * members do nothing.
 */
package com.ixdetor.gnrsharedlib.gui.controls;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TextFieldWidgetWithEvents extends TextFieldWidget implements IControlExt {
	protected final IKeyEvent KeyEvent;
	protected final ICharEvent CharEvent;
	private Object tag = "";
	private boolean drawBg = true;
	
	/**
	 * Both callbacks are called on every event without a null check, so they must be non-null.
	 */
	public TextFieldWidgetWithEvents(FontRenderer fontIn, int xIn, int yIn, int widthIn, int heightIn, String msg, IKeyEvent keyEvent, ICharEvent charEvent) {
		super(fontIn, xIn, yIn, widthIn, heightIn, msg);
		KeyEvent = keyEvent;
		CharEvent = charEvent;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Called before super, so the callback sees the key even when the field then ignores it.
		KeyEvent.onKeyPressed(keyCode);
		return super.keyPressed(keyCode, scanCode, modifiers);
	}
	
	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		CharEvent.onCharTyped(codePoint);
		return super.charTyped(codePoint, modifiers);
	}

	@OnlyIn(Dist.CLIENT)
	public interface IKeyEvent {
		void onKeyPressed(int keyCode);
	}

	@OnlyIn(Dist.CLIENT)
	public interface ICharEvent {
		void onCharTyped(char character);
	}

	@Override
	public Object getTag() {
		return tag;
	}

	@Override
	public void setTag(Object tag) {
		this.tag = tag;
	}

	@Override
	public void setButtonStackImage(@Nullable ItemStack imageStackIn, int xIn, int yIn, boolean moveImageWithMouse) {
	}

	@Override
	public ItemStack getButtonStackImage() {
		// Returns null, not an empty stack, so callers must check for null.
		return null;
	}

	@Override
	public void setButtonImage(ResourceLocation resourceLocation, int xTexStart, int yTexStart, int yDiffText) {
	}

	@Override
	public ResourceLocation getButtonImage() {
		return null;
	}

	@Override
	public void setDrawnBg(boolean value) {
		// Passes the setting to func_146185_a and keeps a copy so getDrawBg can return it.
		this.func_146185_a(value);
		drawBg = value;
	}

	@Override
	public boolean getDrawBg() {
		return drawBg;
	}

	@Override
	public void setToolTip(@Nullable String txt) {
	}
}
