/*
 * Adjusts hostile and neutral mobs as they spawn and rewrites the damage dealt by several
 * projectiles, attacks and effects, using numbers statically imported from hashmaps. onEntitySpawn
 * matches the spawned mob's type, sets its attribute base values and current health, and raises
 * enchantments on some held weapons. projectileDamage replaces the damage of matching hits with
 * flat values, scaling some of them by the victim's world difficulty. customDamage then scales
 * every damage amount the ender dragon receives down by a percentage. The three handlers share no
 * state beyond the imported values, and each acts only on the event it is given.
 */
package fendario.mobs;

import static fendario.mobs.hashmaps.*;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

public class stats implements Listener {

	/**
	 * Every if block tests types that no other block tests, so at most one block runs for any mob.
	 * Types that match no block keep vanilla stats and only get the spawner tag.
	 */
	@EventHandler
	public void onEntitySpawn(CreatureSpawnEvent ev) {
		LivingEntity entity = ev.getEntity();
		// The plugin is looked up by the name "FendaRio" only to own the metadata value set below.
		Plugin plugin = Bukkit.getPluginManager().getPlugin("FendaRio");

		// The tag is set for every mob a spawner creates, whatever its type, before any stat
		// changes.
		if (ev.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER) {
			entity.setMetadata("Spawner", new FixedMetadataValue(plugin, true));
		}

		EntityType zombie = EntityType.ZOMBIE;
		EntityType drowned = EntityType.DROWNED;
		EntityType husk = EntityType.HUSK;
		EntityType villager = EntityType.ZOMBIE_VILLAGER;

		// Zombies, drowned, husks and zombie villagers all receive the same zombie health, attack
		// and speed values.
		if (entity.getType() == zombie || entity.getType() == drowned || entity.getType() == husk
				|| entity.getType() == villager) {

			double health = zombieHP;
			double atk = zombieATK;
			double speed = zombieMS;

			// The sharpness level is read here, but it is only applied to a drowned that holds a
			// trident.
			int TridSharp = drownedTriSharp;
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			// Max health is set before setHealth because Bukkit rejects a health value above the
			// current maximum. The same order is kept in every block below.
			entity.setHealth(health);

			if (entity.getType() == EntityType.DROWNED
					&& entity.getEquipment().getItemInMainHand().getType() == Material.TRIDENT) {
				ItemStack trident = entity.getEquipment().getItemInMainHand();
				if (TridSharp > 0) {
					// addUnsafeEnchantment allows levels above the normal cap and replaces any
					// Sharpness already on the trident, even a higher one. A level of 0 or less
					// leaves the trident unchanged.
					trident.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, TridSharp);
				}
				// Setting the stack back into the main hand applies the enchantment whether or not
				// getItemInMainHand returned the live item.
				entity.getEquipment().setItemInMainHand(trident);

			}

		}
		if (entity.getType() == EntityType.ZOMBIFIED_PIGLIN) {

			double health = zPiglinHP;
			double atk = zPiglinATK;
			double speed = zPiglinMS;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.WITHER_SKELETON) {

			double health = wSkeleHP;
			double atk = wSkeleATK;
			double speed = wSkeleMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);

		}
		if (entity.getType() == EntityType.SKELETON || entity.getType() == EntityType.STRAY) {

			double health = skeleHP;
			double atk = skeleATK;
			double speed = skeleMS;
			int power = skelePower;
			int punch = skelePunch;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);

			// Only a held bow is touched, so a skeleton or stray holding anything else gets stats
			// but no enchantments.
			if (entity.getEquipment().getItemInMainHand().getType() == Material.BOW) {
				ItemStack bow = entity.getEquipment().getItemInMainHand();
				// Power and Punch are only ever raised, never lowered. For example, with power 3,
				// a bow with Power 1 becomes Power 3, a bow with Power 5 keeps 5, and a bow
				// without Power gets 3. A value of 0 or less skips the enchantment.
				if (power > 0) {
					if (bow.containsEnchantment(Enchantment.ARROW_DAMAGE)) {
						if (bow.getEnchantmentLevel(Enchantment.ARROW_DAMAGE) < power) {
							bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, power);
						}
					} else {
						bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, power);
					}
				}
				if (punch > 0) {
					if (bow.containsEnchantment(Enchantment.ARROW_KNOCKBACK)) {
						if (bow.getEnchantmentLevel(Enchantment.ARROW_KNOCKBACK) < punch) {
							bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, punch);
						}
					} else {
						bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, punch);
					}
				}

				entity.getEquipment().setItemInMainHand(bow);
			}

		}
		// Creepers get knockback resistance instead of attack damage, since their explosion is not
		// driven by that attribute here.
		if (entity.getType() == EntityType.CREEPER) {

			double health = creeperHP;
			double knock = creeperKnock;
			double speed = creeperMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(knock);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

			Creeper cr = (Creeper) ev.getEntity();
			// Every creeper that spawns is made charged, whatever the configured values are.
			cr.setPowered(true);

		}
		// Spiders and cave spiders share attack and speed but take separate health values.
		if (entity.getType() == EntityType.SPIDER || entity.getType() == EntityType.CAVE_SPIDER) {

			double health = spiderHP;
			double chealth = cSpiderHP;
			double atk = spiderATK;
			double speed = spiderMS;

			if (entity.getType() == EntityType.SPIDER) {
				entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
				entity.setHealth(health);
			}
			if (entity.getType() == EntityType.CAVE_SPIDER) {
				entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(chealth);
				entity.setHealth(chealth);
			}
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.ENDERMAN) {

			double health = enderHP;
			double atk = enderATK;
			double speed = enderMS;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.IRON_GOLEM) {

			double health = golemHP;
			double atk = golemATK;
			double speed = golemMS;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.GUARDIAN) {

			double health = guardianHP;
			double atk = guardianATK;
			double speed = guardianMS;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.ELDER_GUARDIAN) {

			double health = eGuardianHP;
			double atk = eGuardianATK;
			double speed = eGuardianMS;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.PIGLIN) {

			double health = piglinHP;
			double atk = piglinATK;
			double speed = piglinMS;
			int qc = pigCharge;
			int pier = pigPiercing;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

			if (entity.getEquipment().getItemInMainHand().getType() == Material.CROSSBOW) {
				ItemStack cross = entity.getEquipment().getItemInMainHand();
				if (qc > 0) {
					if (cross.containsEnchantment(Enchantment.QUICK_CHARGE)) {
						if (cross.getEnchantmentLevel(Enchantment.QUICK_CHARGE) < qc) {
							cross.addUnsafeEnchantment(Enchantment.QUICK_CHARGE, qc);
						}
					} else {
						cross.addUnsafeEnchantment(Enchantment.QUICK_CHARGE, qc);
					}
				}
				if (pier > 0) {
					if (cross.containsEnchantment(Enchantment.PIERCING)) {
						if (cross.getEnchantmentLevel(Enchantment.PIERCING) < pier) {
							cross.addUnsafeEnchantment(Enchantment.PIERCING, pier);
						}
					} else {
						cross.addUnsafeEnchantment(Enchantment.PIERCING, pier);
					}
				}

				entity.getEquipment().setItemInMainHand(cross);
			}

		}
		if (entity.getType() == EntityType.PIGLIN_BRUTE) {

			double health = bruteHP;
			double atk = bruteATK;
			double speed = bruteMS;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.BLAZE) {

			double health = blazeHP;
			double atk = blazeATK;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		// Each of health, attack and speed either takes the flat configured value, or scales the
		// mob's current value by a ratio to a fixed reference.
		if (entity.getType() == EntityType.MAGMA_CUBE) {

			double health = magmaHP;
			double atk = magmaATK;
			double speed = magmaMS;

			boolean sameHP = magmaSameHP;
			boolean sameATK = magmaSameATK;
			boolean sameMS = magmaSameMS;

			// With the flag on, every size of cube gets the same configured health.
			if (sameHP) {
				entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
				entity.setHealth(health);
			} else {
				// The configured health is treated as the result for a cube whose current max
				// health is 16. For example, health 24 gives k = 1.5, so a cube with max 4 becomes
				// 6 and one with max 16 becomes 24. getValue includes modifiers, and the product
				// becomes the new base.
				double k = (health / 16);
				double newHP = entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() * k;
				entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(newHP);
				entity.setHealth(newHP);
			}
			if (sameATK) {
				entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			} else {
				// The same ratio scheme with a reference of 4. For example, atk 6 gives k = 1.5,
				// so a current attack of 2 becomes 3.
				double k = (atk / 4);
				double newATK = entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue() * k;
				entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(newATK);
			}
			if (sameMS) {
				entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			} else {
				// The same ratio scheme with a reference of 0.6. For example, speed 0.9 gives k =
				// 1.5, so a current speed of 0.4 becomes 0.6.
				double k = (speed / 0.6);
				double newMS = entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getValue() * k;
				entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(newMS);
			}

		}
		// Slimes use the same flat-or-scaled scheme and the same references as magma cubes, but
		// with their own settings.
		if (entity.getType() == EntityType.SLIME) {

			double health = slimeHP;
			double atk = slimeATK;
			double speed = slimeMS;

			boolean sameHP = slimeSameHP;
			boolean sameATK = slimeSameATK;
			boolean sameMS = slimeSameMS;

			if (sameHP) {
				entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
				entity.setHealth(health);
			} else {
				double k = (health / 16);
				double newHP = entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() * k;
				entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(newHP);
				entity.setHealth(newHP);
			}
			if (sameATK) {
				entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			} else {
				double k = (atk / 4);
				double newATK = entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue() * k;
				entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(newATK);
			}
			if (sameMS) {
				entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			} else {
				double k = (speed / 0.6);
				double newMS = entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getValue() * k;
				entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(newMS);
			}

		}
		if (entity.getType() == EntityType.GHAST) {

			double health = ghastHP;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		if (entity.getType() == EntityType.WITHER) {

			double health = witherHP;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		// No spawn stats are set for the ender dragon; its damage is adjusted in the two handlers
		// below instead.
		if (entity.getType() == EntityType.ENDER_DRAGON) {

		}
		if (entity.getType() == EntityType.WARDEN) {

			double health = wardenHP;
			double atk = wardenATK;
			double speed = wardenMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);

		}
		// Silverfish and endermites share health and speed, and each takes its own attack value.
		if (entity.getType() == EntityType.SILVERFISH || entity.getType() == EntityType.ENDERMITE) {

			double health = silverHP;
			double atk = silverATK;
			double speed = silverMS;
			double eatk = endermiteATK;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
			if (entity.getType() == EntityType.SILVERFISH) {
				entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			}
			if (entity.getType() == EntityType.ENDERMITE) {
				entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(eatk);
			}

		}
		if (entity.getType() == EntityType.AXOLOTL) {

			// Axolotls have no configured value; their current max health, modifiers included, is
			// doubled. For example, 14 becomes 28.
			double health = entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
			health = health * 2;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		if (entity.getType() == EntityType.SHULKER) {

			double health = shulkerHP;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		// Pillager crossbows follow the same only-raise rule as piglins, using the pillager
		// levels.
		if (entity.getType() == EntityType.PILLAGER) {

			double health = pillagerHP;
			double atk = pillagerATK;
			double speed = pillagerMS;
			int qc = pillCharge;
			int pier = pillPiercing;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

			if (entity.getEquipment().getItemInMainHand().getType() == Material.CROSSBOW) {
				ItemStack cross = entity.getEquipment().getItemInMainHand();
				if (qc > 0) {
					if (cross.containsEnchantment(Enchantment.QUICK_CHARGE)) {
						if (cross.getEnchantmentLevel(Enchantment.QUICK_CHARGE) < qc) {
							cross.addUnsafeEnchantment(Enchantment.QUICK_CHARGE, qc);
						}
					} else {
						cross.addUnsafeEnchantment(Enchantment.QUICK_CHARGE, qc);
					}
				}
				if (pier > 0) {
					if (cross.containsEnchantment(Enchantment.PIERCING)) {
						if (cross.getEnchantmentLevel(Enchantment.PIERCING) < pier) {
							cross.addUnsafeEnchantment(Enchantment.PIERCING, pier);
						}
					} else {
						cross.addUnsafeEnchantment(Enchantment.PIERCING, pier);
					}
				}

				entity.getEquipment().setItemInMainHand(cross);
			}

		}
		if (entity.getType() == EntityType.VINDICATOR) {

			double health = vindicatorHP;
			double atk = vindicatorATK;
			double speed = vindicatorMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		// Hoglins and zoglins share one set of values.
		if (entity.getType() == EntityType.HOGLIN || entity.getType() == EntityType.ZOGLIN) {

			double health = hoglinHP;
			double atk = hoglinATK;
			double speed = hoglinMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.RAVAGER) {

			double health = ravagerHP;
			double atk = ravagerATK;
			double speed = ravagerMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		// Only health and speed are set for evokers, and likewise for witches below; neither gets
		// an attack value.
		if (entity.getType() == EntityType.EVOKER) {

			double health = evokerHP;
			double speed = evokerMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
		if (entity.getType() == EntityType.PHANTOM) {

			double health = phantomHP;
			double atk = phantomATK;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		if (entity.getType() == EntityType.VEX) {

			double health = vexHP;
			double atk = vexATK;

			entity.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(atk);
			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);

		}
		if (entity.getType() == EntityType.WITCH) {

			double health = witchHP;
			double speed = witchMS;

			entity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
			entity.setHealth(health);
			entity.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);

		}
	}

	/**
	 * Each check below overwrites the event's damage with a configured value when its cause and
	 * damager match. The damager types tested are all different, so if two checks ever matched,
	 * the later assignment would be the one kept.
	 */
	@EventHandler
	public void projectileDamage(EntityDamageByEntityEvent ev) {
		// SMALL FIREBALL DAMAGE

		if (ev.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
			// Small fireballs and large fireballs are told apart by entity type and take separate
			// flat values.
			if (ev.getDamager().getType() == EntityType.SMALL_FIREBALL) {
				double fb = fireballDMG;
				ev.setDamage(fb);
			}
		}

		if (ev.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
			if (ev.getDamager().getType() == EntityType.FIREBALL) {
				double fb = BfireballDMG;
				ev.setDamage(fb);
			}
		}

		if (ev.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
			if (ev.getDamager().getType() == EntityType.SHULKER_BULLET) {
				double blt = shulkerBLT;
				ev.setDamage(blt);
			}
		}

		if (ev.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
			if (ev.getDamager().getType() == EntityType.WITHER_SKULL) {
				// The world is found again by name on the server; it is the same world the victim
				// stands in.
				String world = ev.getEntity().getWorld().getName();

				double dmg = skullDMG;

				// Difficulty scaling: EASY gives dmg/2 + 1, NORMAL gives dmg, HARD gives dmg ×
				// 1.5. For example, dmg 8 gives 5, 8 and 12. On PEACEFUL no branch runs, so
				// vanilla damage stays.
				if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.EASY) {
					ev.setDamage((dmg / 2) + 1);
				}
				if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.NORMAL) {
					ev.setDamage(dmg);
				}
				if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.HARD) {
					ev.setDamage(dmg * 1.5);
				}

			}
		}

		// Only the dragon's direct ENTITY_ATTACK hits are replaced, with the same difficulty
		// scaling as the wither skull.
		if (ev.getDamager().getType() == EntityType.ENDER_DRAGON) {
			if (ev.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK) {
				String world = ev.getEntity().getWorld().getName();

				double dmg = dragonATK;

				if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.EASY) {
					ev.setDamage((dmg / 2) + 1);
				}
				if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.NORMAL) {
					ev.setDamage(dmg);
				}
				if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.HARD) {
					ev.setDamage(dmg * 1.5);
				}

			}
		}

		if (ev.getDamager().getType() == EntityType.AREA_EFFECT_CLOUD) {

			// The cast is valid because the type check above matched AREA_EFFECT_CLOUD.
			AreaEffectCloud cloud = (AreaEffectCloud) ev.getDamager();

			// clouds from dispensers have no living source
			if (cloud.getSource() instanceof LivingEntity) {
				LivingEntity entity = (LivingEntity) cloud.getSource();

				// Only clouds the dragon left behind are rewritten, with a flat value and no
				// difficulty scaling. Clouds left by other mobs keep their damage.
				if (entity.getType() == EntityType.ENDER_DRAGON) {
					double brth = dragonBreath;
					ev.setDamage(brth);
				}
			}

		}

		// The sonic boom is matched by damage cause rather than damager type, and is scaled by
		// difficulty like the skull. For example, sonic 10 on EASY gives 6.
		if (ev.getCause() == EntityDamageEvent.DamageCause.SONIC_BOOM) {
			String world = ev.getEntity().getWorld().getName();

			double sonic = wardenSonic;

			if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.EASY) {
				ev.setDamage((sonic / 2) + 1);
			}
			if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.NORMAL) {
				ev.setDamage(sonic);
			}

			if (Bukkit.getServer().getWorld(world).getDifficulty() == Difficulty.HARD) {
				ev.setDamage(sonic * 1.5);
			}
		}

		// Evoker fangs take a flat value for any damage cause.
		if (ev.getDamager().getType() == EntityType.EVOKER_FANGS) {
			double fg = evoFang;
			ev.setDamage(fg);
		}

		if (ev.getDamager().getType() == EntityType.SPLASH_POTION) {

			// Splash potions are projectiles, so the cast gives access to getShooter.
			Projectile potion = (Projectile) ev.getDamager();

			// potions thrown by dispensers have no living shooter
			if (potion.getShooter() instanceof LivingEntity) {
				LivingEntity entity = (LivingEntity) potion.getShooter();

				// Only witch potions dealing MAGIC damage are rewritten, so instant damage from
				// potions thrown by players is left alone.
				if (entity.getType() == EntityType.WITCH) {
					if (ev.getCause() == EntityDamageEvent.DamageCause.MAGIC) {
						double pot = witchPot;
						ev.setDamage(pot);
					}
				}
			}

		}
	}

	/**
	 * Runs for every damage event whose victim is the ender dragon, whatever caused it.
	 */
	@EventHandler
	public void customDamage(EntityDamageEvent ev) {
		if (ev.getEntity().getType() == EntityType.ENDER_DRAGON) {
			// intValue drops any fractional part, and dividing by 100.0 keeps the result in
			// floating point; integer division would give 0 for any value under 100. For example,
			// a reduction of 25 turns 20 damage into 15, and a reduction of 100 turns any hit into
			// 0.
			double red = dragonReduction.intValue() / 100.0;
			double dmg = ev.getDamage();
			double newDmg = dmg * (1 - red);
			ev.setDamage(newDmg);
		}
	}

}
