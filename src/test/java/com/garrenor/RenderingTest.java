/*
 * Checks what the client draws. A coin entity's vertices in its textured layer keep their count
 * but move as the coin ages. The test also checks which item model the item renderer picks for
 * each display mode.
 */
package com.garrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.garrenor.items.ModItems;
import com.garrenor.projectiles.Coin;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

class RenderingTest {
    private final class_310 client = Game.newWorld();

    private List<Vector3f> coinVertices() {
        class_1921 layer = class_1921.method_23572(class_2960.method_60655("parryit", "textures/entity/coin.png"));
        // Only vertices in the coin texture's layer are kept, so other geometry in the frame
        // cannot change the counts.
        return client.frameVertices.vertices.stream().filter(vertex -> vertex.layer().equals(layer)).map(class_4597.Vertex::pos).toList();
    }

    @Test
    void coinsAreDrawnWithTheirModelAndTurnAsTheyAge() {
        Coin coin = Game.spawn(new Coin(client.server.world, client.field_1724, null), 0, 5, 3);
        client.render();
        List<Vector3f> first = coinVertices();
        assertEquals(8, first.size());
        // Raising age alone must change the vertex positions, so the coin's turn comes from its
        // age.
        coin.age++;
        client.render();
        assertEquals(8, coinVertices().size());
        assertNotEquals(first, coinVertices());
    }

    @Test
    void fistAndKnuckleAreDrawnWithTheirOwnModelsInGuiModeOnly() {
        class_332 hud = new class_332();
        hud.method_51427(new class_1799(ModItems.FIST_OF_AN_INSIGNIFICANT_F), 0, 0);
        hud.method_51427(new class_1799(ModItems.KNUCKLE_GLOVE_ITEM), 0, 0);
        hud.method_51427(new class_1799(ModItems.MARKSMAN_REVOLVER), 0, 0);
        class_1087 given = new class_1087(class_2960.method_60654("parryit:insignificant_f_3d"));
        // The fist is drawn in mode field_4318 with its 3D model passed in and must keep that
        // model.
        client.itemRenderer.method_23179(new class_1799(ModItems.FIST_OF_AN_INSIGNIFICANT_F), class_811.field_4318, false, new class_4587(), new class_4597(), 0, 0, given);

        // In the GUI the fist and the knuckle switch to their flat models, while the revolver
        // keeps its 3D one.
        assertEquals(List.of("parryit:insignificant_f", "parryit:knuckle", "parryit:marksman_revolver_3d", "parryit:insignificant_f_3d"),
                client.itemRenderer.drawn.stream().map(model -> model.id().toString()).toList());
    }
}
