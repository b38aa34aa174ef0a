/*
 * Draws a client-side button whose face is its text, an item stack or a region of a texture,
 * optionally over the standard two-half background, and shows a tooltip whenever the hover test
 * passes. The IControlExt setters store the image choice in fields that renderButton reads each
 * frame, and the order of checks there decides which face wins: non-empty text first, then a
 * non-empty stack, then the texture. Tooltips come from setToolTip text if set, otherwise from the
 * stack, and need the owning screen for its size.
 */
package com.ixdetor.gnrsharedlib.gui.controls;

import com.ixdetor.gnrsharedlib.lib.Methods;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.config.GuiUtils;

@OnlyIn(value=Dist.CLIENT)
public class ButtonExt extends Button implements IControlExt {
	private Object tag = "";
	private ItemStack imageStack = ItemStack.field_190927_a;
	private ResourceLocation resourceLocation = null;
	private String text;
	private int imageXIn = 2, imageYIn = 2;
	private int xTexStart, yTexStart, yDiffText;
	private boolean moveImageWithMouse = false, drawBg = true;
	private Screen guiScreen;
	private List<String> customToolTips = new ArrayList<String>();
	/**
	 * When set, replaces WIDGETS_LOCATION as the background texture through getWidget.
	 */
	public ResourceLocation CUSTOM_WIDGETS_LOCATION = null;
	private Minecraft mc;
	
	public ButtonExt(Screen gui, int xIn, int yIn, int widthIn, int heightIn, String text, IPressable onPress) {
		super(xIn, yIn, widthIn, heightIn, text, onPress);
		guiScreen = gui;
		this.text = text;
		 this.mc = Minecraft.func_71410_x();
	}
	
	private ResourceLocation getWidget() {
		return CUSTOM_WIDGETS_LOCATION != null ? CUSTOM_WIDGETS_LOCATION : WIDGETS_LOCATION;
	}
	
	@Override
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
	      if (this.drawBg) drawBg(mouseX, mouseY, partialTicks);

	      // A null text also takes this branch, since "".equals(null) is false; an image shows
	      // only when text is empty.
	      if (!"".equals(text)) {
	    	  drawCenteredString(this.mc.field_71466_p, this.getMessage(), this.x + this.width / 2, this.y + (this.height - 8) / 2, this.getFGColor() | MathHelper.func_76123_f(this.alpha * 255.0F) << 24);
		  }
	      else if (imageStack != ItemStack.field_190927_a) {
	    	  drawItemStack(imageStack, (this.x + imageXIn), (this.y + imageYIn), "");
	      }
	      else if (resourceLocation != null) {
	    	  drawImage();
	      }
	}
	
	private void drawBg(int mouseX, int mouseY, float partialTicks) {
		this.mc.func_110434_K().func_110577_a(this.getWidget());
		GlStateManager.color4f(1.0F, 1.0F, 1.0F, this.alpha);
		int i = this.getYImage(this.isHovered());
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		if (this.drawBg) {
			// Rows are 20 pixels apart from v 46, so i = 1 gives v 66; the left half starts at
			// texture column 0 and the right half ends at column 200, so a 100-wide button uses
			// columns 0 to 49 and 150 to 199.
			this.blit(this.x, this.y, 0, 46 + i * 20, this.width / 2, this.height);
			this.blit(this.x + this.width / 2, this.y, 200 - this.width / 2, 46 + i * 20, this.width / 2, this.height);
		}
		
		this.renderBg(this.mc, mouseX, mouseY);
	}
	
	private void drawImage() {
		int x = imageXIn, y = imageYIn;

		this.mc.func_110434_K().func_110577_a(resourceLocation);
		// Depth testing is off only for this blit and switched back on after it.
		GlStateManager.disableDepthTest();
		int i = yTexStart;

		// Hovering moves the texture row down by yDiffText, so yTexStart 0 and yDiffText 20 read
		// row 20; with moveImageWithMouse the image also shifts one pixel right and down.
		if (this.isHovered()) i += yDiffText;
		if (this.isHovered() && moveImageWithMouse) {
			x++;
			y++;
		}
		
		// Copies a region the size of the button from a texture treated as 256 by 256.
		blit(this.x + x, this.y + y, xTexStart, i, width, height, 256, 256);

		GlStateManager.enableDepthTest();
	}
	
	@SuppressWarnings("deprecation")
	private void drawItemStack(ItemStack stack, int x, int y, String altText)
	   {
	      RenderHelper.func_74520_c();
			if (this.isHovered() && moveImageWithMouse) {
				x++;
				y++;
			}

	      GlStateManager.translatef(0.0F, 0.0F, 32.0F);
	      // Raised for the item draw and set back to 0 at the end, along with field_77023_b.
	      this.blitOffset = 200;

	      Minecraft.func_71410_x().func_175599_af().field_77023_b = 200.0F;
	      FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
	      // Falls back to the client's default font when the item supplies none.
	      if (font == null) {
	    	  font = Minecraft.func_71410_x().field_71466_p;
	      }
	      
	      Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, x, y);
	      Minecraft.func_71410_x().func_175599_af().func_180453_a(font, stack, x, y, altText);
	      
	      this.blitOffset = 0;
	      Minecraft.func_71410_x().func_175599_af().field_77023_b = 0.0F;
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
	public void setButtonStackImage(@Nullable ItemStack imageStack, int xIn, int yIn, boolean moveImageWithMouse) {
		// Null is stored as the empty constant so renderButton and renderToolTip can compare by
		// reference.
		if (imageStack == null) imageStack = ItemStack.field_190927_a;
		this.imageStack = imageStack;
		imageXIn = xIn;
		imageYIn = yIn;
		this.moveImageWithMouse = moveImageWithMouse;
	}
	
	@Override
	public ItemStack getButtonStackImage( ) {
		return imageStack;
	}

	@Override
	public void setButtonImage(ResourceLocation resourceLocation, int xTexStart, int yTexStart, int yDiffText) {
		// Clears the stack because renderButton checks the stack before the texture, so a leftover
		// stack would hide this image.
		imageStack = ItemStack.field_190927_a;
		this.resourceLocation = resourceLocation;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffText = yDiffText;
	}

	@Override
	public ResourceLocation getButtonImage() {
		return resourceLocation;
	}
	
	@Override
	public void setDrawnBg(boolean value) {
		drawBg = value;
	}
	
	@Override
	public boolean getDrawBg() {
		return drawBg;
	}

	@Override
	public void setToolTip(@Nullable String txt) {
		// Null or blank text is ignored and leaves any earlier tooltip in place; otherwise the
		// list holds just this one line.
		if (txt != null && !txt.trim().equals("")) {
			customToolTips.clear();
			customToolTips.add(txt);
		}
	}
	
	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		boolean isOver = super.isMouseOver(mouseX, mouseY);

		// Drawing happens as a side effect of the hover test, so each call with the cursor over
		// the button draws the tooltip again.
		if (isOver) {
			renderToolTip((int)mouseX, (int)mouseY);
		}
		
		return isOver;
	}
	
	public void renderToolTip(int mouseX, int mouseY) {
		if (guiScreen == null) {
			return;
		}

		// Custom text wins over the stack's own tooltip, and both are bounded by the screen's
		// width and height.
		if (customToolTips.size() > 0) {
			GuiUtils.drawHoveringText(null, customToolTips, mouseX, mouseY, guiScreen.width, guiScreen.height, -1, Minecraft.func_71410_x().field_71466_p);
		}
		else if (imageStack != null && imageStack != ItemStack.field_190927_a) {
			GuiUtils.drawHoveringText(imageStack, Methods.getTooltipFromItem(imageStack), mouseX, mouseY, guiScreen.width, guiScreen.height, -1, Minecraft.func_71410_x().field_71466_p);
		}
	}
	
}
