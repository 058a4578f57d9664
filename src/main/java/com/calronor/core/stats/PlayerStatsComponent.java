package com.calronor.core.stats;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Component CCA qui stocke les stats génériques du joueur côté serveur.
 * Les valeurs sont envoyées au client lors d'une synchronisation.
 *
 * Champs actuels :
 * - casteId : quelle caste le joueur a choisie (null tant que non choisie)
 * - strength / intelligence : stats de base (à 10 par défaut)
 * - experience / level : progression
 */
public class PlayerStatsComponent implements AutoSyncedComponent {

    /**
     * Null means no caste has been chosen yet, and both the NBT and sync code encode that case
     * separately.
     */
    private class_2960 casteId = null;

    /**
     * The defaults are strength 10, intelligence 10, experience 0 and level 1.
     */
    private int strength = 10;
    private int intelligence = 10;

    private int experience = 0;
    private int level = 1;

    public class_2960 getCasteId() {
        return casteId;
    }

    public void setCasteId(class_2960 casteId) {
        this.casteId = casteId;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public int getExperience() {
        return experience;
    }

    /**
     * Ajoute de l'expérience, sans changer le niveau.
     */
    public void addExperience(int amount) {
        // This is plain int addition: negative amounts lower experience, and the sum wraps past
        // Integer.MAX_VALUE.
        this.experience += amount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // casteId est optionnel, on ne le lit que si la clé existe
        if (tag.method_10545("caste")) {
            // When the tag has no "caste" key, the current casteId is kept rather than reset to
            // null.
            this.casteId = class_2960.method_12829(tag.method_10558("caste"));
        }
        this.strength = tag.method_10550("strength");
        this.intelligence = tag.method_10550("intelligence");
        this.experience = tag.method_10550("experience");
        this.level = tag.method_10550("level");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        // On n'écrit casteId que s'il est défini
        if (casteId != null) {
            // The id is stored in its string form and parsed back from that string on load.
            tag.method_10582("caste", casteId.toString());
        }
        tag.method_10569("strength", strength);
        tag.method_10569("intelligence", intelligence);
        tag.method_10569("experience", experience);
        tag.method_10569("level", level);
    }

    @Override
    public void writeSyncPacket(class_2540 buf, class_3222 recipient) {
        // On écrit un booléen indiquant si une caste est définie, suivi de l'ID si oui
        buf.writeBoolean(casteId != null);
        if (casteId != null) {
            buf.method_10812(casteId);
        }

        // This order must match applySyncPacket exactly, since the buffer carries no field names.
        buf.writeInt(strength);
        buf.writeInt(intelligence);
        buf.writeInt(experience);
        buf.writeInt(level);
    }

    @Override
    public void applySyncPacket(class_2540 buf) {
        // Reads in the order writeSyncPacket writes: the flag, the id only if the flag is true,
        // then four ints.
        boolean hasCaste = buf.readBoolean();
        this.casteId = hasCaste ? buf.method_10810() : null;

        this.strength = buf.readInt();
        this.intelligence = buf.readInt();
        this.experience = buf.readInt();
        this.level = buf.readInt();
    }
}
