package pool;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Glide's object-pool factory: create() makes a fresh pooled object.
 */
public interface PoolFactory extends FactoryPools.Factory<Object> {
}
